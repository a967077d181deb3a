/*
 * Caps a Swing plain-text document at the character count given at construction.
 */
package alririo;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

// this is a class which extends the PlainDocument class of swing
class XLimitedPlainDocument
    extends PlainDocument {

    private int columns;

    XLimitedPlainDocument(int i) {
        columns = i;
    }

    public void insertString(int offs, String str, AttributeSet a)
        throws BadLocationException {
        // An insertion that would push the total length past columns is rejected whole, not
        // truncated: with columns 5 and 3 characters held, "ab" goes in but "abc" throws.
        if (str == null || (getLength() + str.length()) <= columns)
            super.insertString(offs, str, a);
        else
            throw new BadLocationException("",offs);
    }

}
