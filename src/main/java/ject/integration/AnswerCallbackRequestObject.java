/*
 * Builds the answer-callback request, constant 20, which registers the single cc stack level 760
 * with timeout 2500.
 */
package ject.integration;

class AnswerCallbackRequestObject extends RequestObject
{

    protected AnswerCallbackRequestObject(AsupInterface requester)
    {
        super(requester);
        super.addccStackLevel(760);
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 20;
    }
}
