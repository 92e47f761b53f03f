/*
 * Passes the console's "Protein" button to the same handler as AddProteinListener.
 */
package gui.dog2;

class AddProteinButtonListener extends AddProteinListener {

    AddProteinButtonListener(DOGFrame frame) {
        super(frame);
    }
}
