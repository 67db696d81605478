/*
 * Collects the owner's collector into a CollectAction bound to the owner with index 1.
 */
package unnamed

class CollectingLambda(
    val owner: CollectionHost,
) {
    suspend fun execute() {
        val collector = owner.collector
        collector.collect(CollectAction(owner, 1))
    }
}
