/*
 * Four consecutive int codes from 0 to 3, held as public static fields of an abstract class.
 */
package Evrevik;

public abstract class OLECMDEXECOPT
{
    public static int  OLECMDEXECOPT_DODEFAULT           = 0;
    public static int  OLECMDEXECOPT_PROMPTUSER          = 1;
    public static int  OLECMDEXECOPT_DONTPROMPTUSER      = 2;
    public static int  OLECMDEXECOPT_SHOWHELP            = 3;
}
