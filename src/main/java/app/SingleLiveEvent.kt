package app

/** A one-off event value (the tree's o.SingleLiveData under the name the account opening imports). */
typealias SingleLiveEvent<T> = o.SingleLiveData<T>
