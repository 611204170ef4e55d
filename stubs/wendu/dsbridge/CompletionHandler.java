/*
 * Stand-in for DSBridge's CompletionHandler (not served by any registry): what answers a JavaScript call.
 */
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);
}
