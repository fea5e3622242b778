/*
 * Builds the answer-backoffice-task request, constant 14, which registers the single cc stack
 * level 781 with timeout 2500.
 */
package ject.integration;

class AnswerBackofficeTaskRequestObject extends RequestObject
{

    protected AnswerBackofficeTaskRequestObject(AsupInterface requester)
    {
        super(requester);
        super.addccStackLevel(781);
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 14;
    }
}
