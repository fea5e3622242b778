/*
 * Builds an abort-recording request, constant 32, that reports success and destroys itself inside
 * its own constructor, before any state is watched.
 */
package ject.integration;

class AbortRecordingRequestObject extends RequestObject
{

    protected AbortRecordingRequestObject(AsupInterface requester)
    {
        super(requester);
        System.out.println("AbortRecordingRequestObject returning always returning success");
        super.success();
        super.destroy();
    }

    public int getTimoutdelay()
    {
        return 100;
    }

    public int getRequestConstant()
    {
        return 32;
    }

}
