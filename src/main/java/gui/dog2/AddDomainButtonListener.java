/*
 * Passes the console's "Domain" button to the same handler as AddDomainListener.
 */
package gui.dog2;

class AddDomainButtonListener extends AddDomainListener {

    AddDomainButtonListener(DOGFrame frame) {
        super(frame);
    }
}
