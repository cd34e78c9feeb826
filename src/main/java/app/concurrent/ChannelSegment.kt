/*
 * Stores one fixed-size segment of a channel's slots, keeping each slot's element and state side
 * by side in one atomic array changed by plain sets, compare-and-set and get-and-set. s handles
 * cancellation of a waiter in a slot by moving its state to a cancelled marker and clearing the
 * element, and finishSlot may report the cleaned slot to the channel before calling t.
 */
package app.concurrent

import Ol.b1_2
import Tl.v_2
import Tl.z_2
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

internal class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, private val nullableChannel: Channel<E>?, pointers: Int) : z_2<ChannelSegment<E>>(id, prev, pointers) {
	val channel: Channel<E>
		get() = nullableChannel!!

	override fun r(): Int = SEGMENT_SIZE
	
	// Slot i keeps its element at index 2 * i and its state at index 2 * i + 1
	private val states= AtomicReferenceArray<Any?>(2*SEGMENT_SIZE)
	
	private fun setElement(index: Int, element: E?) {
		states[index * 2] = element
	}

	fun storeElement(index: Int, element: E?) {
		setElement(index, element)
	}

	fun getElement(index: Int): E? = states[index * 2] as E?

	fun getState(index: Int): Any? = states[index * 2 + 1]

	fun setState(index: Int, state: Any?) {
		states[index * 2 + 1] = state
	}

	fun casState(index: Int, from: Any?, to: Any?) =
		states.compareAndSet(index * 2 + 1, from, to)

	fun clearElement(index: Int) {
		setElement(index, null)
	}

	fun getAndSetState(index: Int, update: Any?): Any? =
		states.getAndSet( index * 2 + 1, update)

	@Suppress("NOTHING_TO_INLINE")
	inline fun takeElement(index: Int): E? {
		val res = getElement(index)
		clearElement(index)
		return res
	}

	fun finishSlot(index: Int, callOnUndelivered: Boolean) {
		if(callOnUndelivered)
			// The slot number passed is c times SEGMENT_SIZE plus index, so if c is 2 and
			// SEGMENT_SIZE is 32, index 5 gives 69.
			channel.onSlotCleaned(c * SEGMENT_SIZE + index)
		t()
	}


	// Indices from SEGMENT_SIZE upwards address the same cells from the sending side
	override fun s(index: Int, cause: Throwable?, context: CoroutineContext){
		// Sending-side index SEGMENT_SIZE + 3 maps to cell 3, and the element is read first so it
		// can still reach onUndeliveredElement after the cell is cleared.
		val cell = if (index < SEGMENT_SIZE) index else index - SEGMENT_SIZE
		val item = getElement(cell)

		loop@while(true) {
			val state = getState(cell)
			when(state) {
				is b1_2, is Suspended -> {
					// A failed compare-and-set means the state changed meanwhile, so the loop
					// re-reads it; receiver-side cancellation reports the slot, while sender-side
					// passes the element to the undelivered handler instead.
					if (casState(cell, state, if (index < SEGMENT_SIZE) CANCELLED_STATE else NOT_CANCELLED_STATE)) {
						clearElement(cell)
						finishSlot(cell, index < SEGMENT_SIZE)
						if(index >= SEGMENT_SIZE) {
							channel.onUndeliveredElement?.let { v_2.a(it, item, context) }
						}
						break@loop
					} else {
						continue@loop
					}
				}
				CANCELLED_STATE, NOT_CANCELLED_STATE -> {
					clearElement(cell)
					if(index >= SEGMENT_SIZE) {
						channel.onUndeliveredElement?.let { v_2.a(it, item, context) }
					}
					break@loop
				}

				// Another party is mid-resumption, so this spins until the state settles.
				RESUMING_BY_RCV, RESUMING_BY_EB -> continue@loop

				BROKEN_CELL, INTERRUPTED_RCV -> break@loop

				BUFFERED -> break@loop

				else -> error("unexpected state: $state")
			}
		}
	}
}
