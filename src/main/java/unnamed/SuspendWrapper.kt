/*
 * Wraps a suspend block and picks its behaviour by stateIndex. State 0 forwards the input and
 * records any throwable in errorHolder. Any other state reads the name argument and forwards it
 * wrapped in a TextValue.
 */
package unnamed

class SuspendWrapper(
    val delegate: SuspendBlock,
    val errorHolder: Any?,
    val stateIndex: Int,
) : SuspendBlock {
    override suspend fun invokeWith(input: Any?) {
        when (stateIndex) {
            0 -> {
                // Records a failure from the delegate before rethrowing it
                try {
                    delegate.invokeWith(input)
                } catch (t: Throwable) {
                    (errorHolder as ErrorHolder).failure = t
                    throw t
                }
            }

            else -> {
                val name = (input as ArgumentBundle).lookup(ArgKey.NAME)
                // A missing name gives a TextValue of null; a non-string value makes the cast
                // throw ClassCastException.
                val text = TextValue(name as String?)
                delegate.invokeWith(text)
            }
        }
    }
}
