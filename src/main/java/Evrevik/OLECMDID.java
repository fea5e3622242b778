/*
 * Consecutive int command codes from 1 to 48, one per field, held as public static fields of an
 * abstract class that cannot be instantiated directly.
 */
package Evrevik;

public abstract class OLECMDID
{
    /**
     * The numbering starts at 1, so 0 matches none of these codes; the values are plain ints, so
     * any unlisted number can still be passed where one is expected.
     */
    public static int  OLECMDID_OPEN               =  1;
    public static int  OLECMDID_NEW                =  2;
    public static int  OLECMDID_SAVE               =  3;
    public static int  OLECMDID_SAVEAS             =  4;
    public static int  OLECMDID_SAVECOPYAS         =  5;
    public static int  OLECMDID_PRINT              =  6;
    public static int  OLECMDID_PRINTPREVIEW       =  7;
    public static int  OLECMDID_PAGESETUP          =  8;
    public static int  OLECMDID_SPELL              =  9;
    public static int  OLECMDID_PROPERTIES         =  10;
    public static int  OLECMDID_CUT                =  11;
    public static int  OLECMDID_COPY               =  12;
    public static int  OLECMDID_PASTE              =  13;
    public static int  OLECMDID_PASTESPECIAL       =  14;
    public static int  OLECMDID_UNDO               =  15;
    public static int  OLECMDID_REDO               =  16;
    public static int  OLECMDID_SELECTALL          =  17;
    public static int  OLECMDID_CLEARSELECTION     =  18;
    public static int  OLECMDID_ZOOM               =  19;
    public static int  OLECMDID_GETZOOMRANGE       =  20;
    /**
     * The fields are not final, so Java reads them at run time instead of inlining them into
     * callers, and they cannot serve as switch case labels.
     */
    public static int  OLECMDID_UPDATECOMMANDS     =  21;
    public static int  OLECMDID_REFRESH            =  22;
    public static int  OLECMDID_STOP               =  23;
    public static int  OLECMDID_HIDETOOLBARS       =  24;
    public static int  OLECMDID_SETPROGRESSMAX     =  25;
    public static int  OLECMDID_SETPROGRESSPOS     =  26;
    public static int  OLECMDID_SETPROGRESSTEXT    =  27;
    public static int  OLECMDID_SETTITLE           =  28;
    public static int  OLECMDID_SETDOWNLOADSTATE   =  29;
    public static int  OLECMDID_STOPDOWNLOAD       =  30;
    public static int  OLECMDID_ONTOOLBARACTIVATED =  31;
    public static int  OLECMDID_FIND               =  32;
    public static int  OLECMDID_DELETE             =  33;
    public static int  OLECMDID_HTTPEQUIV          =  34;
    public static int  OLECMDID_HTTPEQUIV_DONE     =  35;
    public static int  OLECMDID_ENABLE_INTERACTION =  36;
    public static int  OLECMDID_ONUNLOAD           =  37;
    public static int  OLECMDID_PROPERTYBAG2       =  38;
    public static int  OLECMDID_PREREFRESH         =  39;
    public static int  OLECMDID_SHOWSCRIPTERROR    =  40;
    public static int  OLECMDID_SHOWMESSAGE        =  41;
    public static int  OLECMDID_SHOWFIND           =  42;
    public static int  OLECMDID_SHOWPAGESETUP      =  43;
    public static int  OLECMDID_SHOWPRINT          =  44;
    public static int  OLECMDID_CLOSE              =  45;
    public static int  OLECMDID_ALLOWUILESSSAVEAS  =  46;
    public static int  OLECMDID_DONTDOWNLOADCSS    =  47;
    /**
     * 48 is the highest code, so a range check over these fields runs from OLECMDID_OPEN through
     * this one.
     */
    public static int  OLECMDID_UPDATEPAGESTATUS   =  48;
}
