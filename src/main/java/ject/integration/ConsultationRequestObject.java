/*
 * Builds the consultation request, constant 24, with timeout 10000. It pushes level 52, which
 * accepts 55, and registers 54 through the helper. It then pushes level 56, which accepts 12 or 6,
 * last, so 56 is added after every other level.
 */
package ject.integration;

class ConsultationRequestObject extends RequestObject
{
    protected ConsultationRequestObject(AsupInterface requester)
    {
        super(requester);
        StackLevel level = new StackLevel(52);
        level.addAllowedState(55);
        telStates.push(level);
        super.addtelStackLevel(54);

        StackLevel startLevel = new StackLevel(56);
        startLevel.addAllowedState(12);
        startLevel.addAllowedState(6);
        telStates.push(startLevel);
        System.out.println("************************** created consultation request object");

    }

    public int getTimoutdelay()
    {
        return 10000;
    }

    public int getRequestConstant()
    {
        return 24;
    }

}
