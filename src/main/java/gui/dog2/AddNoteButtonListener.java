/*
 * Passes the console's "Note" button to the same handler as AddNoteListener.
 */
package gui.dog2;

class AddNoteButtonListener extends AddNoteListener {

    AddNoteButtonListener(DOGFrame frame) {
        super(frame);
    }
}
