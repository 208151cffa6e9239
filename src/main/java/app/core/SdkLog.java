package app.core;

/**
 * The same logger as Log2, under the name ParamMap uses.
 */
public final class SdkLog extends Log2 {
}
