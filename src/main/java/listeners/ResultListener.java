/*
 * Callback that receives a ResultEvent each time a result is delivered.
 */
package listeners;

import events.ResultEvent;

public interface ResultListener {
   void onResult(ResultEvent result);
}
