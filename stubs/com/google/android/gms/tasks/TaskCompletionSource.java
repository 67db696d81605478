// Stand-in for Play services' TaskCompletionSource: a task completed by its holder, with a result or an exception.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private boolean done;
    private TResult result;
    private Exception exception;

    private final Task<TResult> task = new Task<TResult>() {
        @Override
        public boolean isSuccessful() {
            synchronized (TaskCompletionSource.this) {
                return done && exception == null;
            }
        }

        @Override
        public TResult getResult() {
            synchronized (TaskCompletionSource.this) {
                // Gives null before completion or after failure; Play services throws instead.
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (TaskCompletionSource.this) {
                return exception;
            }
        }
    };

    public Task<TResult> getTask() {
        return task;
    }

    public synchronized void setResult(TResult value) {
        if (done) {
            throw new IllegalStateException("Task is already complete");
        }
        done = true;
        result = value;
    }

    public synchronized void setException(Exception e) {
        if (done) {
            throw new IllegalStateException("Task is already complete");
        }
        done = true;
        exception = e;
    }
}
