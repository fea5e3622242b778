/*
 * Builds the connect request, constant 5, which registers tel levels 6, 15, 14 and 16 in that
 * order with the longer timeout 10000.
 */
package ject.integration;

class ConnectRequestObject extends RequestObject
{

    protected ConnectRequestObject(AsupInterface requester)
    {
        super(requester);
        super.addtelStackLevel(6);
        super.addtelStackLevel(15);
        super.addtelStackLevel(14);
        super.addtelStackLevel(16);

    }

    public int getTimoutdelay()
    {
        return 10000;
    }

    public int getRequestConstant()
    {
        return 5;
    }

}
