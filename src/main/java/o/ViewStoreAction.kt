package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

public class ViewStoreAction(private val owner:ComponentActivity,):()->ViewModelStore{public override
    /**
     * Fetches the owner's store on every call; nothing is cached here.
     */
    fun invoke(): ViewModelStore {return this.owner.viewModelStore}}
