/*
 * A transform that stores the incoming Dependency in the shared singleton state, runs context
 * initialization with the bound context and returns that same singleton.
 */
package unnamed;

import android.content.Context;

public final class ContextBinder implements Transform {
    public final Context context;

    public ContextBinder(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        Dependency dependency = (Dependency) obj;
        SharedState state = SharedState.INSTANCE;
        state.dependency = dependency;
        ContextInitializer.init(context);
        return state;
    }
}
