package unnamed;

/**
 * Service binding task: kind 0 unbinds from the service, any other kind unlinks its death
 * recipient.
 */
public final class ServiceUnbindTask extends Task2 {

  public final int kind;
  public final Object target;

  public ServiceUnbindTask(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    int i = this.kind;
    Object obj = this.target;
    switch (i) {
      case 0:
        ServiceBinder serviceBinder = (ServiceBinder) obj;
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
        DeathRecipientHolder holder = (DeathRecipientHolder) obj;
        ServiceBinder this$0 = (ServiceBinder) holder.owner;
        this$0.logger.log("unlinkToDeath", new Object[0]);
        // Unlinks only while the owner still holds a service (an unbind may have cleared it);
        // the reference is dropped after unlinking.
        if (this$0.service != null) {
          this$0.service.asBinder().unlinkToDeath(this$0.deathRecipient, 0);
        }
        ServiceBinder this$02 = (ServiceBinder) holder.owner;
        this$02.service = null;
        this$02.bound = false;
        break;
    }
  }
}
