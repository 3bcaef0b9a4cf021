/*
 * Exposes a loader, configuration and handler on top of BaseHandle.
 */
package unnamed;

public interface ResourceSource extends BaseHandle {
   LoaderType getLoader();

   ConfigType getConfig();

   HandlerType getHandler();
}
