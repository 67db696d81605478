// Stand-in for a suspending function object that takes one argument.
package unnamed

interface SuspendBlock {
    suspend fun invokeWith(input: Any?)
}
