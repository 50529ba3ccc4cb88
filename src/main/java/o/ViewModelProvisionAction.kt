package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the factory that creates OtpViewModel for the given owner and scope
public class ViewModelProvisionAction(private val owner:ViewModelStoreOwner,private val qualifier:Qualifier,private val parameters:()->ScopeIterable?,private val scope:Scope,):()->ViewModelProvider.Factory{public override
    /**
     * The parameters lambda is passed uninvoked, and the type is always OtpViewModel, whatever the
     * owner.
     */
    fun invoke(): ViewModelProvider.Factory {return ViewModelFactories.create(owner,OtpViewModel::class.java.kotlin,qualifier,parameters,null,scope)}}
