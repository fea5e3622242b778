/*
 * Builds the answer-voicemail request, constant 35, which registers the single cc stack level 792
 * with timeout 2500.
 */
package ject.integration;

class AnswerVoicemailRequestObject extends RequestObject
{

    protected AnswerVoicemailRequestObject(AsupInterface requester)
    {
        super(requester);
        super.addccStackLevel(792);
    }

    public int getTimoutdelay()
    {
        return 2500;
    }

    public int getRequestConstant()
    {
        return 35;
    }

}
