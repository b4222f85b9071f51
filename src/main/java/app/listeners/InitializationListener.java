package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The ads SDK's initialization callback; nothing waits for it.
 */
public final class InitializationListener implements OnInitializationCompleteListener
{
    /**
     * Left empty, so the initialization status is read nowhere and no step waits on it.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status)
    {
    }
}
