#!/usr/bin/env bash
# Builds the Robolectric resource apk with Debian's aapt2 -- no Android Gradle plugin, no SDK.
# aapt and aapt2 come from Debian's package `aapt`; the framework from `android-framework-res` (API 29).
#
#   gen-res.sh MANIFEST APP_RES_DIR AARS_DIR TARGET_DIR APP_SRC_DIR [R_PACKAGES]
#
# MANIFEST     app AndroidManifest.xml (its package= is the app R package)
# APP_RES_DIR  app res/ (may hold values/public.xml to pin ids); may be missing
# AARS_DIR     android-deps/target/aars (AarExplode output: NAME/res, NAME/AndroidManifest.xml, aars.tsv)
# TARGET_DIR   module target/ dir. Writes:
#                TARGET_DIR/aapt/resources.ap_                   resource apk (resources.arsc + compiled xml)
#                TARGET_DIR/aapt/R.txt                           all symbols (aapt2 only)
#                TARGET_DIR/generated-sources/aapt-r/**/R.java   R for every AAR package that has symbols,
#                                                                minus packages whose R.java is committed in APP_SRC_DIR
#                TARGET_DIR/generated-test-resources/robolectric/com/android/tools/test_config.properties
# APP_SRC_DIR  main source root, only used to detect committed R.java files
# R_PACKAGES   further packages (colon-separated) that get an R class of the app's resources
#
# env: FRAMEWORK_RES (default /usr/share/android-framework-res/framework-res.apk)
set -euo pipefail
MANIFEST=$1; APP_RES=$2; AARS=$3; TARGET=$4; APP_SRC=$5; R_PACKAGES=${6:-}
RES_TOOL=aapt2
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for t in aapt "$RES_TOOL"; do
  command -v "$t" >/dev/null || { echo "gen-res.sh: '$t' not found: apt-get install -y aapt android-framework-res (or build with -Daapt.skip=true)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "gen-res.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f "$AARS/aars.tsv" ] || { echo "gen-res.sh: $AARS/aars.tsv missing (build android-deps first)" >&2; exit 1; }

OUT=$TARGET/aapt
GEN=$OUT/gen
RSRC=$TARGET/generated-sources/aapt-r
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
rm -rf "$OUT" "$RSRC"
mkdir -p "$OUT" "$GEN" "$RSRC" "$CFG" "$OUT/assets" "$OUT/compiled"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# android:attr/lStar (API 31, used by androidx.core >= 1.7 res) is not in Debian's API-29 framework-res.apk.
# A 2nd -I apk, built with aapt v1 -x as package "android" (id 0x01), adds attr lStar at its real id 0x01010647.
FWEXT=$OUT/fwext
mkdir -p "$FWEXT/res/values"
cat > "$FWEXT/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$FWEXT/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$FWEXT/AndroidManifest.xml" -S "$FWEXT/res" -F "$FWEXT/fwext.apk"

# AAR res dirs (aars.tsv order) + R packages to generate
AAR_RES=()
EXTRA=()
while IFS=$'\t' read -r name pkg hasres hassym; do
  [ "$hasres" = 1 ] && AAR_RES+=("$name")
  [ -n "$pkg" ] && [ "$hassym" = 1 ] || continue
  [ "$pkg" = "$APP_PKG" ] && continue
  # a committed R.java for this package wins (its ids must then be pinned via public.xml)
  [ -f "$APP_SRC/${pkg//.//}/R.java" ] && { echo "gen-res.sh: keeping committed R for $pkg"; continue; }
  EXTRA+=("$pkg")
done < "$AARS/aars.tsv"
[ -n "$R_PACKAGES" ] && IFS=: read -ra MORE <<< "$R_PACKAGES" && EXTRA+=("${MORE[@]}")
EXTRA_JOINED=$(IFS=:; echo "${EXTRA[*]}")

quiet() { grep -v '^\s*$' | grep -vE 'entry count inconsistent|beyond type entryCount' >&2 || true; }

# compile each res dir; link them as overlays, lowest priority first, app res last (wins)
LINK=()
for name in "${AAR_RES[@]}"; do
  aapt2 compile --dir "$AARS/$name/res" -o "$OUT/compiled/$name.zip"
  LINK+=(-R "$OUT/compiled/$name.zip")
done
if [ -d "$APP_RES" ]; then
  aapt2 compile --dir "$APP_RES" -o "$OUT/compiled/app.zip"
  LINK+=(-R "$OUT/compiled/app.zip")
fi
aapt2 link -o "$OUT/resources.ap_" --manifest "$MANIFEST" \
  -I "$FRAMEWORK_RES" -I "$FWEXT/fwext.apk" --auto-add-overlay \
  --java "$GEN" ${EXTRA_JOINED:+--extra-packages "$EXTRA_JOINED"} --output-text-symbols "$OUT/R.txt" \
  "${LINK[@]}" 2> "$OUT/aapt.log" || { cat "$OUT/aapt.log" >&2; exit 1; }
quiet < "$OUT/aapt.log"

# keep the extra-package R classes; the app package's R.java only if none is committed
for pkg in "${EXTRA[@]}" "$APP_PKG"; do
  rel=${pkg//.//}/R.java
  [ -f "$GEN/$rel" ] || continue
  if [ "$pkg" = "$APP_PKG" ] && [ -f "$APP_SRC/$rel" ]; then
    echo "gen-res.sh: app package $pkg has a committed R.java; aapt's copy stays in $GEN only"
    continue
  fi
  mkdir -p "$RSRC/$(dirname "$rel")"; cp "$GEN/$rel" "$RSRC/$rel"
done

cat > "$CFG/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$(readlink -f "$MANIFEST")
android_merged_assets=$OUT/assets
android_custom_package=$APP_PKG
PROPS
echo "gen-res.sh: $RES_TOOL -> $OUT/resources.ap_ ($(stat -c %s "$OUT/resources.ap_") bytes), R for ${#EXTRA[@]} AAR packages"
