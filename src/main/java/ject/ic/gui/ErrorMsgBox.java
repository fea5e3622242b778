/*
 * Shows a modal message dialog with a single OK button as soon as it is constructed. It uses an
 * error icon when the title equals the language manager's system-error title, and an information
 * icon otherwise. The dialog is owned by the given main frame, and the object itself only serves
 * to run that call.
 */
package ject.ic.gui;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import ject.lang.LangMngr;

public class ErrorMsgBox extends JOptionPane {
    
    MainFrame mainFrame;
            
    public ErrorMsgBox(String strText, String strTitle, JFrame frame) {
        
        // The frame is cast to MainFrame, so passing any other frame type throws
        // ClassCastException.
        mainFrame = (MainFrame)frame;
        
        /* Customized buttons */
        Object[] options = {"OK"};

        JLabel text = new JLabel(strText);        
        
        int w = strText.length() * 7;
        
        text.setMinimumSize(new Dimension(w, 15));        
        
        LangMngr lanM = LangMngr.instance();
        
        // Compared with equals, so only an exact title match yields the error icon.
        if (strTitle.equals(lanM.SystemError())) {
                            
            showOptionDialog (mainFrame,                         
                                strText,
                                strTitle,
                                JOptionPane.DEFAULT_OPTION,                         
                                JOptionPane.ERROR_MESSAGE,
                                null,
                                options,
                                options[0]
                                );
        } else {
                        
            showOptionDialog (mainFrame,                         
                                strText,
                                strTitle,
                                JOptionPane.DEFAULT_OPTION,                         
                                JOptionPane.INFORMATION_MESSAGE,
                                null,
                                options,
                                options[0]
                                );
        }
                        
    }                
}
