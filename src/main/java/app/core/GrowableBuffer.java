/*
 * Holds bytes in data, with length counting the used ones; ensureCapacity grows storage only when
 * length+size doesn't fit.
 */
package app.core;

public final class GrowableBuffer
{
  public byte[] data=null;
  public int length=0;
  public final void ensureCapacity(int size)
  {
    // A size of zero or less does nothing.
    if (size<=0)
    {
      return ;
    }
    if (this.data==null)
    {
      this.data=new byte[size];
      this.length=0;
      return ;
    }
    else if (this.data.length<(this.length+size))
      {
        // The new array is exactly length+size. For example, with length 10, capacity 12 and size
        // 5, this allocates 15 and copies 10 bytes.
        byte[] newData=new byte[(this.length+size)];
        System.arraycopy(this.data,0,newData,0,this.length);
        this.data=newData;
        return ;
      }
  }
  public final boolean isEmpty()
  {
    return this.data==null || this.length==0;
  }
}
