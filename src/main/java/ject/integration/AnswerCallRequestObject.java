/*
 * Builds the answer-call request, constant 7, which registers tel stack levels 6 then 5 with
 * timeout 5000.
 */
package ject.integration;

class AnswerCallRequestObject extends RequestObject
{
    protected AnswerCallRequestObject(AsupInterface requester)
    {
        super(requester);
        super.addtelStackLevel(6);
        super.addtelStackLevel(5);
    }

    public int getTimoutdelay()
    {
        return 5000;
    }

    public int getRequestConstant()
    {
        return 7;
    }
}
