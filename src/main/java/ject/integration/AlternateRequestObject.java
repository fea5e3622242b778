/*
 * Builds the alternate request, constant 29; the tel levels it registers depend on the current
 * state: 40 gives 52 then 41, and any other state gives 40 then 39.
 */
package ject.integration;

class AlternateRequestObject extends RequestObject
{

    protected AlternateRequestObject(AsupInterface requester, int telState)
    {
        super(requester);
        if (telState == 40)
        {
            super.addtelStackLevel(52);
            super.addtelStackLevel(41);
        } else
        {
            super.addtelStackLevel(40);
            super.addtelStackLevel(39);
        }
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 29;
    }

}
