package com.mitano.qiankun.yiqu.service

/**
 * 全局Service管理器，持有各个Service实例
 * 作为单例类，确保全局唯一实例
 */
object QianKunManager {
    // 定义各个Service实例
    val hexagramService: HexagramService = HexagramService()
    // QianKunManager.kt是一个object类，它使得其中的属性和方法可以全局访问。在Kotlin中，object
    // 是一种特殊的类，它定义了一个单例模式的类，并且不能被实例化。这意味着在程序中只能有一个该类的
    // 实例存在，而且这个实例的生命周期是应用程序的生命周期。
}
