/*
 * Passes Edit > "Add Domain" to the same handler as AddDomainListener.
 */
package gui.dog2;

class AddDomainMenuListener extends AddDomainListener {

    AddDomainMenuListener(DOGFrame frame) {
        super(frame);
    }
}
