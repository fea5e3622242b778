/*
 * Builds the end-chat request, constant 17, which registers cc level 8 with timeout 2500.
 */
package ject.integration;

class EndChatRequestObject extends RequestObject
{
    protected EndChatRequestObject(AsupInterface requester)
    {
        super(requester);
        super.addccStackLevel(8);
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 17;
    }
}
