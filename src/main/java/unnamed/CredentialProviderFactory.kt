/*
 * Builds data loaders for resource-backed input streams, opens and closes raw resource streams,
 * supplies the connectivity system service, and picks the one usable credential provider declared
 * in this app's manifest. The mode chosen at construction decides whether build wraps this factory
 * itself or a registry-provided asset descriptor loader.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.Log
import java.io.IOException
import java.io.InputStream

class CredentialProviderFactory(private val context: Context, private val mode: Int) :
    LoaderFactory, ResourceOpener, InstanceSupplier {

    /**
     * Defaults mode to 0, so build takes the registry path.
     */
    constructor(context: AppContext) : this(context, 0)

    override fun build(registry: LoaderRegistry): DataLoader {
        return when (mode) {
            // Here this factory is the opener, so its open and close handle the raw streams.
            1 -> ResourceLoader(context, this)
            else -> {
                // Every mode other than 1 asks the registry for an Int-to-AssetFileDescriptor
                // loader.
                val assetLoader = registry.build(Int::class.javaObjectType, AssetFileDescriptor::class.java)
                ResourceLoader(context, assetLoader)
            }
        }
    }

    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    fun loadCredentialProvider(): CredentialProvider? {
        val pm = context.packageManager
        val info = pm.getPackageInfo(context.packageName, PackageManager.GET_META_DATA or PackageManager.GET_SERVICES)
        val providerClassNames = mutableListOf<String>()
        info.services?.let { services ->
            for (si in services) {
                // Services with no metadata or no such key add nothing.
                si.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")?.let { providerClassNames.add(it) }
            }
        }
        val classNames = providerClassNames.toList()
        if (classNames.isEmpty()) {
            return null
        }
        var chosen: CredentialProvider? = null

        // Providers that throw or are unavailable are skipped. Example: unavailable A and then
        // available B give B, while available A and then available B give null.
        for (fqcn in classNames) {
            try {
                val clazz = Class.forName(fqcn)
                val ctor = clazz.getConstructor(Context::class.java)
                val provider = ctor.newInstance(context) as CredentialProvider
                if (!provider.isAvailableOnDevice()) {
                    continue
                }
                if (chosen == null) {
                    chosen = provider
                    continue
                }
                // Reached only by a second available provider, which then falls through to return
                // null.
                Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
            } catch (e: Throwable) {
                continue
            }
            // More than one available provider: none is used.
            return null
        }

        return chosen
    }

    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as InputStream).close()
    }

    /**
     * The caller owns the stream and releases it through close.
     */
    override fun open(resources: Resources, resId: Int, theme: Resources.Theme?): Any {
        return resources.openRawResource(resId)
    }

    override fun get(): Any? {
        return context.getSystemService("connectivity") as ConnectivityManager?
    }
}
