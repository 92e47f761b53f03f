/*
 * Passes Edit > "Add Note" to the same handler as AddNoteListener.
 */
package gui.dog2;

class AddNoteMenuListener extends AddNoteListener {

    AddNoteMenuListener(DOGFrame frame) {
        super(frame);
    }
}
