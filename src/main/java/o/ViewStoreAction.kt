package o

import androidx.lifecycle.ViewModelStore

public class ViewStoreAction(private val owner:ViewModelHost,):()->ViewModelStore{public override
    /**
     * Fetches the owner's store on every call; nothing is cached here.
     */
    fun invoke(): ViewModelStore {return this.owner.getViewModelStore()}}
