/*
 * Supplies dependency-container entries that wrap an executor in an ExecutorDispatcher. Each
 * provider maps its kind to a qualifier annotation, looks up the Executor bound under that
 * qualifier, and wraps it. The container must already hold a binding for the chosen qualifier, and
 * the value it returns is cast to Executor, so a binding of another type throws ClassCastException
 * when create is called.
 */
package app.di.executors

import components.DependencyContainer
import components.InstanceFactory
import components.QualifiedKey
import dispatchers.ExecutorDispatcher
import qualifiers.DefaultExecutorQualifier
import qualifiers.LogExecutorQualifier
import qualifiers.PluginExecutorQualifier
import qualifiers.StorageExecutorQualifier
import java.util.concurrent.Executor

// Wraps the executor registered under the qualifier chosen by [kind] in a dispatcher.
class ExecutorProvider(
    @JvmField val kind: Int
) : InstanceFactory {

    /**
     * Four shared instances, one per qualifier, so callers need not build their own.
     */
    companion object {
        @JvmField
        val INSTANCE: ExecutorProvider = ExecutorProvider(0)
        
        @JvmField
        val APP_PLUGIN: ExecutorProvider = ExecutorProvider(1)
        
        @JvmField
        val STORAGE_PACKAGE: ExecutorProvider = ExecutorProvider(2)
        
        @JvmField
        val LOG_PACKAGE: ExecutorProvider = ExecutorProvider(3)
    }

    override fun create(container: DependencyContainer): Any {
        // Kinds 0 to 2 select the default, plugin and storage qualifiers; 3 and any other value
        // fall to the log qualifier, so LOG_PACKAGE and ExecutorProvider(7) make the same lookup.
        val (annotationClass, typeClass) = when (kind) {
            0 -> DefaultExecutorQualifier::class.java to Executor::class.java
            1 -> PluginExecutorQualifier::class.java to Executor::class.java
            2 -> StorageExecutorQualifier::class.java to Executor::class.java
            else -> LogExecutorQualifier::class.java to Executor::class.java
        }
        
        val qualifiedKey = QualifiedKey(annotationClass, typeClass)
        // Every create call builds a new dispatcher around whatever executor the container
        // returns.
        return ExecutorDispatcher(container.get(qualifiedKey) as Executor)
    }
}
