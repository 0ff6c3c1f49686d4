/*
 * Base for named tasks tied to a TaskQueue; subclasses do one unit of work in runOnce, and
 * toString returns the name.
 */
package app.net.tasks

import okhttp3.internal.concurrent.TaskQueue

abstract class QueueTask {
	@JvmField val daemon: Boolean
	@JvmField val name: String
	@JvmField var nextExecuteNanos: Long
	@JvmField var queue: TaskQueue? = null

	constructor(name: String, daemon: Boolean) {
		this.nextExecuteNanos = -1L
		this.name = name
		this.daemon = daemon
	}

	final override fun toString(): String {
		return this.name
	}

	abstract fun runOnce(): Long
}
