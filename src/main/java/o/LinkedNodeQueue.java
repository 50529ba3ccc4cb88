/*
 * A FIFO queue of getOnBackPressedDispatcher nodes chained through each node's asInterface field,
 * with offer and poll both synchronized on the queue. offer appends and then calls notifyAll; poll
 * unlinks the head and returns null when the queue is empty.
 */
package o;

public final class LinkedNodeQueue {
   public getOnBackPressedDispatcher head;
   private getOnBackPressedDispatcher tail;

   public final getOnBackPressedDispatcher poll() {
      synchronized(this) {
         getOnBackPressedDispatcher first = this.head;
         if (first != null) {
            getOnBackPressedDispatcher next = first.asInterface;
            this.head = next;
            // Removing the last node clears tail too, so head and tail stay null together.
            if (next == null) {
               this.tail = null;
            }
         }

         return first;
      }
   }

   public final void offer(getOnBackPressedDispatcher node) {
      synchronized(this) {
         getOnBackPressedDispatcher last = this.tail;
         if (last != null) {
            last.asInterface = node;
            this.tail = node;
         } else {
            if (this.head != null) {
               throw new IllegalStateException("Head present, but no tail");
            }

            this.tail = node;
            this.head = node;
         }

         notifyAll();
      }
   }
}
