/*
 * Gives short names to the Play services task, task helper and continuation types.
 */
package tasks

typealias PendingTask<T> = com.google.android.gms.tasks.Task<T>
typealias PendingTasks = com.google.android.gms.tasks.Tasks
typealias TaskContinuation<T, R> = com.google.android.gms.tasks.Continuation<T, R>
typealias SuccessTaskContinuation<T, R> = com.google.android.gms.tasks.SuccessContinuation<T, R>
