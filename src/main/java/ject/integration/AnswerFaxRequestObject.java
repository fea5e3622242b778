/*
 * Builds the answer-fax request, constant 33, which registers the single cc stack level 765 with
 * timeout 2500.
 */
package ject.integration;

class AnswerFaxRequestObject extends RequestObject
{

    protected AnswerFaxRequestObject(AsupInterface requester)
    {
        super(requester);
        super.addccStackLevel(765);
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 33;
    }

}
