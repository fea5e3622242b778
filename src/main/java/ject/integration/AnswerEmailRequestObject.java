/*
 * Builds the answer-email request, constant 18, which registers the single cc stack level 762 with
 * timeout 2500.
 */
package ject.integration;

class AnswerEmailRequestObject extends RequestObject {

    protected AnswerEmailRequestObject(AsupInterface requester) {
        super(requester);
        super.addccStackLevel(762);
    }

    public int getTimoutdelay() {
        return 2500;
    }

    public int getRequestConstant() {
        return 18;
    }
}
