/*
 * Passes Edit > "Add Protein" to the same handler as AddProteinListener.
 */
package gui.dog2;

class AddProteinMenuListener extends AddProteinListener {

    AddProteinMenuListener(DOGFrame frame) {
        super(frame);
    }
}
