package unnamed;

/**
 * Service binding task: kind 0 unbinds from the service, any other kind unlinks its death
 * recipient.
 */
public final class ServiceUnbindTask extends ServiceTask {

  public final int kind;
  public final Object target;

  public ServiceUnbindTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ServiceBinder serviceBinder = (ServiceBinder) this.target;
        // Unbinding happens only while a service is held; clearing the fields makes a repeat run
        // skip it.
        if (serviceBinder.service != null) {
          serviceBinder.logger.log("Unbind from service.", new Object[0]);
          serviceBinder.context.unbindService(serviceBinder.connection);
          serviceBinder.bound = false;
          serviceBinder.service = null;
          serviceBinder.connection = null;
        }
        // Runs whether or not anything was unbound.
        serviceBinder.onUnbound();
        break;
      default:
        DeathRecipientHolder holder = (DeathRecipientHolder) this.target;
        ServiceBinder owner = holder.owner;
        owner.logger.log("unlinkToDeath", new Object[0]);
        // Unlinks only while the owner still holds a service (an unbind may have cleared it);
        // the reference is dropped after unlinking.
        if (owner.service != null) {
          owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
        }
        owner.service = null;
        owner.bound = false;
        break;
    }
  }
}
