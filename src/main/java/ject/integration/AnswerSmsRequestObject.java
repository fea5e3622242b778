/*
 * Builds the answer-SMS request, constant 34, which registers the single cc stack level 768 with
 * timeout 2500.
 */
package ject.integration;

class AnswerSmsRequestObject extends RequestObject
{

    protected AnswerSmsRequestObject(AsupInterface requester)
    {
        super(requester);
        super.addccStackLevel(768);
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 34;
    }

}
