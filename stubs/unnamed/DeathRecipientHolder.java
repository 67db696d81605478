// Stand-in for Play Core's death recipient task holder: names the service connection manager it belongs to.
package unnamed;

public class DeathRecipientHolder {
    public final ServiceBinder owner;

    public DeathRecipientHolder(ServiceBinder owner) {
        this.owner = owner;
    }
}
