/*
 * Builds the hold request, constant 22, which registers tel levels 11 then 37 with timeout 2500.
 */
package ject.integration;

class HoldRequestObject extends RequestObject
{

    protected HoldRequestObject(AsupInterface requester)
    {
        super(requester);
        super.addtelStackLevel(11);
        super.addtelStackLevel(37);
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 22;
    }
}
