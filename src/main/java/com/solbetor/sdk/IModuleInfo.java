package com.solbetor.sdk;

import com.solbetor.sdk.modules.IServeModule;

/**
* Defines the interface of a module.
*/
public interface IModuleInfo extends IServeModule {
}
