/*
 * SendRegData3 contract: an IUseCase typed on a nullable String and Unit.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase

interface SendRegData3UseCase : IUseCase<String?, Unit>
