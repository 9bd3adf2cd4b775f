package com.evdevo.model

/**
 * Класс, описывающий тарифы, доступные/блокированные для использования
 */
data class TariffTypeForLayout(
    var tariffType: TariffTypeEntity,
    var isAvailable: Boolean
)
