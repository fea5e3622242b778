/*
 * Builds the answer-chat request, constant 16, which registers the single cc stack level 771 with
 * timeout 2500.
 */
package ject.integration;

class AnswerChatRequestObject extends RequestObject {

    protected AnswerChatRequestObject(AsupInterface requester) {
        super(requester);
        super.addccStackLevel(771);
    }

    public int getTimoutdelay() {
        return 2500;
    }

    public int getRequestConstant() {
        return 16;
    }
}
