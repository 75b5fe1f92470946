// Stand-in for Fabric API's ModelLoadingPlugin: the plugin type and the context it is handed (ioiiio).
package net.fabricmc.fabric.api.client.model.loading.v1;

@FunctionalInterface
public interface ModelLoadingPlugin {
    void onInitializeModelLoader(Context pluginContext);

    interface Context {
    }
}
