/*
 * Declares callbacks for percentage progress and completion of an operation.
 */
package app.operations;

public interface ProgressListener {

    void onProgress(int progressPercent);

    void onComplete();
}
