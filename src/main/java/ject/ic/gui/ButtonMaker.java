/*
 * Builds buttons for the main frame from an integer type code. Each button gets a localized
 * tooltip from LangMngr and an empty border, and the main frame is registered as its action
 * listener so clicks are handled there. Most codes go through the private string overload, which
 * makes a plain hand-cursor button. The answer, hold and complete codes get specialized
 * subclasses, and the record code returns a RecordButton as constructed. An unknown code yields a
 * labelled placeholder button rather than an exception.
 */
package ject.ic.gui;

import java.awt.Cursor;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import ject.lang.LangMngr;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

/** 
*
*  Ett buttons factory som håller reda på knappar och tilldelar rätt
*  metoder till dem enligt en given knapptyp
*
*/
class ButtonMaker {
    /**
     * Type codes for createButton; each value from 1 to 16 appears exactly once, and only these
     * four codes are public.
     */
    public static final int Dial = 5;
    public static final int Hold = 6;
    public static final int Conference = 9;
    public static final int transfer = 10;
	static final	int SetReady         = 1;
	static final	int SetNotReady      = 2;
	static final	int SetWork          = 3;
	static final	int Answer           = 4;
	static final	int Hang             = 7;
	static final	int Consult          = 8;
	static final	int initConference   = 11;
	static final	int inittransfer     = 12;
	static final	int Complete         = 13;
	static final	int Alternate        = 14;
	static final	int AddressBook      = 15;
	static final	int record           = 16;

    MainFrame mainframe;
    /**
     * A single Border instance shared by every button this maker creates.
     */
    private Border emptyBorder = BorderFactory.createEmptyBorder();

    ButtonMaker(MainFrame mainframe) {
        this.mainframe = mainframe;
    }

	/**
	 * An int argument selects this method and a String argument selects the private overload, so
	 * the branches that pass a tip call the overload, not this switch.
	 */
	AAButton createButton(int type)
	{
	    switch(type)
	    {
			case SetReady:							// KLAR
			    return createButton(LangMngr.instance().TipSetReady());


		    case SetNotReady:						// EJ KLAR
			    return createButton(LangMngr.instance().TipSetNotReady());

		    case SetWork:               	// EFTERARBETE
			    return createButton(LangMngr.instance().TipSetWorkNotReady());

		    case Answer:								// SVARA
				// AnswerButton also listens to itself to stop its blinking and sound, so a click
				// reaches both the button and the main frame.
				AAButton abutt = new AnswerButton(LangMngr.instance().TipIncoming());
				abutt.setBorder(emptyBorder);
				abutt.addActionListener(mainframe);
				return abutt;

		    case Dial:									// RING =============//
			    return createButton(LangMngr.instance().TipDial());

/*--------------------------------------------------------------------------*/
			case Hold:									// HÅLL
				// Receives the on-hold and off-hold tips as two separate arguments.
				AAButton hbutt = new OnholdButton(mainframe,LangMngr.instance()
					.TipOnHold(),
                                                LangMngr.instance().TipOffHold());
				hbutt.setBorder(emptyBorder);
				hbutt.addActionListener(mainframe);
				return hbutt;

/*--------------------------------------------------------------------------*/

		    case Hang:									// LÄGG PÅ ==========//
			    return createButton(LangMngr.instance().TipHangUp());

		    case Consult:								// KONSULTERA
			    return createButton(LangMngr.instance().TipInquiry());

		    case Conference:						// KONFERENS
			    return createButton(LangMngr.instance().TipConference());

		    case transfer:							// BORTKOPPLING
			    return createButton(LangMngr.instance().TipTransfer());

		    case initConference:				// INITIALISERA KONFERENS
			    return createButton(LangMngr.instance().TipInitConference());

		    case inittransfer:					// INITIALISERA BORTKOPPLING === //
			    return createButton(LangMngr.instance().TipInitTransfer());

/*--------------------------------------------------------------------------*/
			case Complete:             // BORTKOPPLA - KOMPLETTERA
			    // Uses the transfer tip, the same text as the transfer code.
			    AAButton cbutt = new CompleteButton(mainframe,LangMngr.instance().TipTransfer());
			    cbutt.setBorder(emptyBorder);
			    cbutt.addActionListener(mainframe);
			    return cbutt;
/*--------------------------------------------------------------------------*/

		    case Alternate:             // BYT =============================//
			    return createButton(LangMngr.instance().TipOnAlternate());

				case AddressBook: 			    // ADRESSBOK
					return createButton("\u00d6ppna adressboken p\u00e5 webben__");

				case record:									// SPELA IN
						// Returned without the border, hand cursor or main frame listener that the
						// other branches add here.
						return new RecordButton();

		    default:
			    // An unknown type gets a visible placeholder label and no listener, so a bad code
			    // shows up on screen instead of throwing.
			    return new AAButton("Strange state button");
	    }
	}

	private AAButton createButton(String tip)
	{
        AAButton butt;
        // Sets the tip both as the current tooltip and as the button's default tooltip.
        butt=new AAButton(AAButton.CLEARAGENT_STATE);
	    butt.setToolTipText(tip);
			butt.setDefaultToolTip(tip);
	    butt.addActionListener(mainframe);
	    butt.setBorder(emptyBorder);
        butt.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        return butt;
	}
}
