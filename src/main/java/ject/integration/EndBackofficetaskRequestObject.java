/*
 * Builds the end-backoffice-task request, constant 15, which registers cc level 8, the same level
 * EndChatRequestObject registers.
 */
package ject.integration;

class EndBackofficetaskRequestObject extends RequestObject
{
    protected EndBackofficetaskRequestObject(AsupInterface requester)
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
        return 15;
    }

}
