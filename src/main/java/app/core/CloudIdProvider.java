/*
 * Resolves a cloud id once and hands it to the service. Each refresh call first reads the id from
 * a small ASCII cache file in the service's files directory. If that gives nothing, it falls back
 * to the service's key-value store under "cfids" plus the SDK key, and saves a value found there
 * back to the cache file. Once an id exists, refresh notifies backup, sets sdk.cloudId and stops
 * doing work. start and run do nothing.
 */
package app.core;

import android.app.backup.BackupManager;

import com.group_ib.sdk.MobileSdkService;
import com.group_ib.sdk.SdkConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class CloudIdProvider implements DataProvider
{
  public MobileSdkService sdk;
  public boolean cloudIdLoaded;
  public boolean completed;
  public String cloudId;
  public File cacheFile;
  public CloudIdProvider(MobileSdkService sdk)
  {
    this.cloudIdLoaded=false;
    this.completed=false;
    this.cloudId=null;
    this.sdk=sdk;
    this.cacheFile=new File(this.sdk.getFilesDir()+File.separator+"com.group_ib.sdk.cloud");
  }
  public final void refresh(int state)
  { 
    // State 1 skips the attempt without touching any flag, so a later call with another state
    // still does the full work.
    if (state==1)
    {
      return ;
    }
    if (this.completed)
    {
      return ;
    }

    // The file is read only on the first attempt, and cloudIdLoaded stays true even when that read
    // failed.
    if (!this.cloudIdLoaded)
    {
      String readId=null;
      try
      {
        if (this.cacheFile.exists() && this.cacheFile.isFile())
        {
          long fl=this.cacheFile.length();
          // Empty files and files over 8192 bytes are skipped; for example, a 10000-byte cache
          // leaves readId null and falls through to the store lookup.
          if (fl!=0 && fl<=8192)
          {
            byte[] bytes=new byte[(int)fl];
            FileInputStream fis=new FileInputStream(this.cacheFile);
            try
            {
              fis.read(bytes);
              readId=new String(bytes,"US-ASCII");
            }
            finally
            {
              fis.close();
            }
          }
        }
      }
      catch (Exception e)
      {
        SdkLog.error("CloudIdProvider","Failed to read cloud id",e);
      }
      // Any read exception also leaves readId null here.
      this.cloudId=readId;
      this.cloudIdLoaded=true;
      if (this.cloudId!=null)
      {
        SdkLog.debug("CloudIdProvider","Current cloud id: "+this.cloudId);
      }
    }
    // The store is checked again on every call until some id is found.
    if (this.cloudId==null)
    {
      String storedId=null;
      KeyValueStore store=this.sdk.store;
      if (store!=null)
      {
        // The entries map is read under the store's own monitor, so other code locking the store
        // sees a consistent read.
        synchronized (store)
        {
          storedId=(String)store.entries.get("cfids"+SdkConfig.sdkKey);
        }
      }
      this.cloudId=storedId;
      if (this.cloudId!=null)
      {
        try
        {
          FileOutputStream fos=new FileOutputStream(this.cacheFile,false);
          try
          {
            byte[] bytes=this.cloudId.getBytes("US-ASCII");
            // The length is counted in characters, which equals the byte count only for ASCII ids.
            fos.write(bytes,0,this.cloudId.length());
            fos.flush();
          }
          finally
          {
            fos.close();
          }
        }
        catch (Exception e)
        {
          SdkLog.error("CloudIdProvider","failed to store cloud id",e);
        }
        SdkLog.debug("CloudIdProvider","New cloud id: "+this.cloudId);
      }
    }
    // Once set, completed makes every later call return early.
    if (this.cloudId!=null)
    {
      BackupManager bm=new BackupManager(this.sdk);
      bm.dataChanged();
      this.sdk.cloudId=this.cloudId;
      this.completed=true;
    }
  }
  public final void start()
  {
  }
  public final void run()
  {
  }
}
